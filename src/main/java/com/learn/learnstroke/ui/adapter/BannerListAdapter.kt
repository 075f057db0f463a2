/*
 * Shows each Banner from the given list as a RecyclerView row with its image and name.
 * onCreateViewHolder inflates an item binding, onBindViewHolder hands the holder the banner at
 * that position plus the shared onClick, and bind fills the views and wires a click that reports
 * the banner and its position.
 */
package com.learn.learnstroke.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.learn.learnstroke.databinding.AdapterItemBannerBinding
import com.learn.learnstroke.models.Banner
import com.learn.learnstroke.utils.addStartPadding
import com.learn.learnstroke.utils.getDensityPixel
import com.learn.learnstroke.utils.setImageFromUrl

class BannerListAdapter(
    val mContext: Context,
    private val listOBanners: ArrayList<Banner>,
    val onClick: (model: Banner, position: Int, Int) -> Unit,
) : RecyclerView.Adapter<BannerListAdapter.BannerViewHolder>() {
    lateinit var currentBitmap: Bitmap
    var currentMonth = "00"

    inner class BannerViewHolder(private val itemBinding: AdapterItemBannerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            banner: Banner, position: Int,
            onClick: (model: Banner, position: Int, Int) -> Unit,
        ) {
            // Only the first row gets the getDensityPixel(15) start inset; other rows are reset to
            // 0 because a recycled holder may still carry it.
            if (position == 0) {
                itemBinding.root.addStartPadding(getDensityPixel(15, mContext))
            } else {
                itemBinding.root.addStartPadding(0)
            }
            listOBanners.size
            itemBinding.imageView.setImageFromUrl(banner.image)
            itemBinding.tvHeading.text = banner.name
            itemBinding.root.setOnClickListener {
                // The third argument is always 0 from this adapter.
                onClick(banner, position, 0)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BannerViewHolder {
        val view = AdapterItemBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: BannerViewHolder,
        position: Int,
    ) = holder.bind(listOBanners[position], position, onClick)

    /**
     * Bounds the positions onBindViewHolder uses to index listOBanners.
     */
    override fun getItemCount(): Int {
        return listOBanners.size
    }
}
