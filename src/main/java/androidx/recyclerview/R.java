package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int fastScrollEnabled = 2130903513;
        public static int fastScrollHorizontalThumbDrawable = 2130903514;
        public static int fastScrollHorizontalTrackDrawable = 2130903515;
        public static int fastScrollVerticalThumbDrawable = 2130903516;
        public static int fastScrollVerticalTrackDrawable = 2130903517;
        public static int layoutManager = 2130903670;
        public static int recyclerViewStyle = 2130903992;
        public static int reverseLayout = 2130903998;
        public static int spanCount = 2130904058;
        public static int stackFromEnd = 2130904069;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int fastscroll_default_thickness = 2131099795;
        public static int fastscroll_margin = 2131099796;
        public static int fastscroll_minimum_range = 2131099797;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131099806;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131099807;
        public static int item_touch_helper_swipe_escape_velocity = 2131099808;
    }

    public static final class id {
        private id() {
        }

        public static int item_touch_helper_previous_elevation = 2131231036;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] RecyclerView = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903670, 2130903998, 2130904058, 2130904069};
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
    }
}
