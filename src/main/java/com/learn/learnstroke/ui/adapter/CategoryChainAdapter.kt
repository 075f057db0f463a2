package com.learn.learnstroke.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.learn.learnstroke.R
import com.learn.learnstroke.databinding.AdapterItemChainCategoryBinding
import com.learn.learnstroke.models.Category
import com.learn.learnstroke.utils.addEndPadding
import com.learn.learnstroke.utils.addStartPadding
import com.learn.learnstroke.utils.changeBg
import com.learn.learnstroke.utils.getDensityPixel
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.show

/**
 * Adapter for a chain of category pills in which item 0 starts out selected.
 */
class CategoryChainAdapter(
    val mContext: Context,
    private val listOCategorys: ArrayList<Category>,
    val onClick: (model: Category, position: Int, Int) -> Unit,
) : RecyclerView.Adapter<CategoryChainAdapter.CategoryViewHolder>() {


    lateinit var currentBitmap: Bitmap
    var currentMonth = "00"

    // Pill views collected on bind, each tagged with the position it shows, used to toggle the
    // selected background
    var arrayListItemView = ArrayList<View>()

    // The selected position; -1 until item 0 has been reported as selected
    var selectedPosition = -1

    inner class CategoryViewHolder(private val itemBinding: AdapterItemChainCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            category: Category, position: Int,
            onClick: (model: Category, position: Int, Int) -> Unit,
        ) {

            itemBinding.tvCategory.text = category.name
            // A recycled view is collected once and tagged with the position it shows now, which
            // refreshSelections compares.
            if (itemBinding.layoutChainItem !in arrayListItemView) arrayListItemView.add(itemBinding.layoutChainItem)
            itemBinding.layoutChainItem.tag = position

            if (position == 0) {
                itemBinding.root.addStartPadding(getDensityPixel(15, mContext))
                // The first pill has no start bridge and the last has no end bridge, so the
                // chain's connectors stop at both ends.
                itemBinding.startBridge.hide()

                // The first bind of position 0 reports the first category as selected; later
                // binds keep the user's choice.
                if (selectedPosition == -1) {
                    onClick(category, position, 0)
                    refreshSelections(position)
                }

            } else {
                itemBinding.root.addStartPadding(0)
                itemBinding.startBridge.show()
            }
            itemBinding.layoutChainItem.setBackgroundResource(
                if (position == selectedPosition) R.drawable.shape_pill_selected else R.drawable.shape_pill_un_selected
            )
            // With a single category, both the first-item branch and this last-item branch apply.
            if (position == listOCategorys.size - 1) {

                itemBinding.root.addEndPadding(getDensityPixel(15, mContext))
                itemBinding.endBridge.hide()

            } else {
                itemBinding.root.addEndPadding(0)
                itemBinding.endBridge.show()
            }


            itemBinding.root.setOnClickListener {
                onClick(category, position, 0)
                refreshSelections(position)
            }

        }

        // Gives the view showing position the selected pill and every other collected view the
        // unselected one.
        fun refreshSelections(position: Int) {
            selectedPosition = position
            for (i in 0 until arrayListItemView.size) {
                if (arrayListItemView[i].tag == position) arrayListItemView[i].changeBg(
                    R.drawable.shape_pill_selected,
                    mContext
                )
                else arrayListItemView[i].changeBg(R.drawable.shape_pill_un_selected, mContext)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CategoryViewHolder {
        val view = AdapterItemChainCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: CategoryViewHolder,
        position: Int,
    ) = holder.bind(listOCategorys[position], position, onClick)

    override fun getItemCount(): Int {
        return listOCategorys.size
    }
}
