/*
 * Shows a list of CourseItem entries in one of four card layouts, chosen once per adapter by the
 * viewType constructor argument. getItemViewType returns that same value for every position, so
 * onCreateViewHolder always builds one holder class, and onBindViewHolder passes each position's
 * course to that holder's bind. Each bind fills the image, the name and either "Enrolled" or the
 * price, and adjusts padding, margins or width for its layout. It also sets a click that reports
 * the course, its bound position and 0 through onClick.
 */
package com.learn.learnstroke.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.learn.learnstroke.databinding.AdapterItemCourseBinding
import com.learn.learnstroke.databinding.AdapterItemCourseDetailBinding
import com.learn.learnstroke.databinding.AdapterItemCourseSmallBinding
import com.learn.learnstroke.models.CourseItem
import com.learn.learnstroke.utils.addCurrencySymbol
import com.learn.learnstroke.utils.addBottomMargin
import com.learn.learnstroke.utils.addEndMargin
import com.learn.learnstroke.utils.addStartPadding
import com.learn.learnstroke.utils.getDensityPixel
import com.learn.learnstroke.utils.setImageFromUrl
import com.learn.learnstroke.utils.setWidth
import java.util.ArrayList

/**
 * The list is held by reference and read on each count and bind, so changes to it appear only
 * after the caller notifies the adapter.
 */
class CourseListAdapter(
    private val mContext: Context,
    private val listOCourseItems: ArrayList<CourseItem>,
    val viewType: Int,
    val onClick: ((CourseItem, Int, Int) -> Unit)
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the accepted values for the viewType argument; any other value makes
     * onCreateViewHolder throw as soon as the RecyclerView asks for its first holder.
     */
    companion object {
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_SMALL = 1
        const val VIEW_TYPE_DETAIL = 2
        const val VIEW_TYPE_SMALL_GRID = 3
    }

    /**
     * The viewType parameter here is what getItemViewType returned, which equals the constructor
     * value, so every holder in one list comes from the same branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DEFAULT -> {
                val itemBinding = AdapterItemCourseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DefaultViewHolder(itemBinding)
            }

            VIEW_TYPE_SMALL -> {
                val itemBinding = AdapterItemCourseSmallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SmallViewHolder(itemBinding)
            }

            VIEW_TYPE_DETAIL -> {
                val itemBinding = AdapterItemCourseDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CourseViewHolderDetail(itemBinding)
            }

            VIEW_TYPE_SMALL_GRID -> {
                val itemBinding = AdapterItemCourseSmallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SmallViewHolderGrid(itemBinding)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * Only one of these branches ever runs for a given adapter, because all its holders share one
     * class. Each branch reads the course at the adapter position and passes it along with that
     * position and the shared onClick.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DefaultViewHolder) {
            val course = listOCourseItems[position]
            holder.bind(course, position, onClick)
        } else if (holder is SmallViewHolder) {
            val course = listOCourseItems[position]
            holder.bind(course, position, onClick)
        } else if (holder is CourseViewHolderDetail) {
            val course = listOCourseItems[position]
            holder.bind(course, position, onClick)
        } else if (holder is SmallViewHolderGrid) {
            val course = listOCourseItems[position]
            holder.bind(course, position, onClick)
        }
    }

    override fun getItemCount(): Int {
        return listOCourseItems.size
    }

    /**
     * Every position gets the same type, so RecyclerView never mixes layouts and can reuse any
     * recycled holder for any row.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    inner class DefaultViewHolder(private val itemBinding: AdapterItemCourseBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The first row gets extra start padding. The else resets it to 0 because a recycled
         * holder that once showed row 0 would otherwise keep the indent on another row.
         */
        fun bind(course: CourseItem, position: Int, onClick: ((CourseItem, Int, Int) -> Unit)) {
            if (position == 0)
                itemBinding.root.addStartPadding(getDensityPixel(15, mContext))
            else
                itemBinding.root.addStartPadding(0)
            itemBinding.imageView.setImageFromUrl(course.image)
            itemBinding.tvCourseName.text = course.name
            // purchased is compared with true so that both false and null show the price formatted
            // by addCurrencySymbol.
            if (course.purchased == true)
                itemBinding.tvCourseAmount.text = "Enrolled"
            else
                itemBinding.tvCourseAmount.text = course.price.addCurrencySymbol()

            // The position is captured at bind time, so the callback reports the index the row had
            // when bound; the third argument is always 0.
            itemBinding.root.setOnClickListener {
                onClick.invoke(course, position, 0)
            }
        }
    }

    inner class SmallViewHolder(private val itemBinding: AdapterItemCourseSmallBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(course: CourseItem, position: Int, onClick: ((CourseItem, Int, Int) -> Unit)) {
            // Unlike the default card, every small card gets the same start padding and bottom
            // margin, whatever its position.
            itemBinding.root.addStartPadding(getDensityPixel(15, mContext))
            itemBinding.root.addBottomMargin(getDensityPixel(15, mContext))
            itemBinding.imageView.setImageFromUrl(course.image)
            itemBinding.tvCourseName.text = course.name
            if (course.purchased == true)
                itemBinding.tvCourseAmount.text = "Enrolled"
            else
                itemBinding.tvCourseAmount.text = course.price.addCurrencySymbol()

            itemBinding.root.setOnClickListener {
                onClick.invoke(course, position, 0)
            }
        }
    }

    inner class SmallViewHolderGrid(val itemBinding: AdapterItemCourseSmallBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(course: CourseItem, position: Int, onClick: ((CourseItem, Int, Int) -> Unit)) {

            // Back to the layout's full width, then, once laid out, shrink the item to half the
            // measured width for the two-column grid
            itemBinding.root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            // The listener runs after the next layout pass, when width holds the full measured
            // value. For example, a 1080-pixel width becomes 1080 / 2 - 30 = 510. Removing the
            // listener stops the shrink from running on later layout passes, which would otherwise
            // keep narrowing the item.
            itemBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val width = itemBinding.root.width
                    Log.e("ffsdfdfa", width.toString())
                    itemBinding.root.setWidth(width / 2 - 30)
                    itemBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            // End and bottom margins put gaps between neighbouring grid cards.
            itemBinding.root.addEndMargin(getDensityPixel(10, mContext))
            itemBinding.root.addBottomMargin(getDensityPixel(20, mContext))
            itemBinding.imageView.setImageFromUrl(course.image)
            itemBinding.tvCourseName.text = course.name


            if (course.purchased == true)
                itemBinding.tvCourseAmount.text = "Enrolled"
            else
                itemBinding.tvCourseAmount.text = course.price.addCurrencySymbol()

            itemBinding.root.setOnClickListener {
                onClick.invoke(course, position, 0)
            }
        }
    }

    inner class CourseViewHolderDetail(private val itemBinding: AdapterItemCourseDetailBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The detail card adds the course description and leaves padding, margins and width as the
         * layout defines them.
         */
        fun bind(course: CourseItem, position: Int, onClick: ((CourseItem, Int, Int) -> Unit)) {

            itemBinding.imageView.setImageFromUrl(course.image)
            itemBinding.tvCourseName.text = course.name
            itemBinding.tvCourseDescription.text = course.description
            if (course.purchased == true)
                itemBinding.tvCourseAmount.text = "Enrolled"
            else
                itemBinding.tvCourseAmount.text = course.price.addCurrencySymbol()

            itemBinding.root.setOnClickListener {
                onClick.invoke(course, position, 0)
            }
        }
    }
}
