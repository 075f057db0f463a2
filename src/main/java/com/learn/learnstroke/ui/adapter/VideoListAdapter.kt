/*
 * Lists course videos as RecyclerView rows with a thumbnail, title, description and a play or lock
 * icon. bind picks the icon from the adapter's purchased flag and the video's is_free flag. It
 * also sets the bottom margin by row position and wires the tap. A tap reports the video, its
 * position and a fixed 0.
 */
package com.learn.learnstroke.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.learn.learnstroke.R
import com.learn.learnstroke.databinding.AdapterItemVideoBinding
import com.learn.learnstroke.models.VideoClass
import com.learn.learnstroke.utils.addBottomMargin
import com.learn.learnstroke.utils.getDensityPixel
import com.learn.learnstroke.utils.setImageFromUrl

class VideoListAdapter(
    val mContext: Context,
    private val listOVideoClasses: ArrayList<VideoClass>,
    val purchased : Boolean? = false,
    val onClick: (VideoClass, Int, Int) -> Unit
) :
    RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {
    inner class VideoViewHolder(private val itemBinding: AdapterItemVideoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(vItem: VideoClass, position : Int,onClick: (VideoClass, Int, Int) -> Unit){
            // Purchased courses and free videos are playable; the rest are locked
            if(purchased==true){
                itemBinding.imagePlayLock.setImageResource(R.drawable.ic_play_button_01);
            }else{
                // is_free is compared with true, so a null value shows the lock icon.
                if(vItem.is_free==true){
                    itemBinding.imagePlayLock.setImageResource(R.drawable.ic_play_button_01);
                }else{
                    itemBinding.imagePlayLock.setImageResource(R.drawable.ic_play_lock_01);
                }
            }
            // Only the last row gets the extra bottom margin. For example, with three videos only
            // position 2 gets getDensityPixel(100, mContext).
            if (position == listOVideoClasses.size - 1) {
                itemBinding.root.addBottomMargin(getDensityPixel(100, mContext));
            } else {
                // The reset to 0 is needed because a recycled holder may have been the last row
                // before and would otherwise keep the large margin.
                itemBinding.root.addBottomMargin(0)
            }
            itemBinding.imageView.setImageFromUrl(vItem.thumbnail);
            itemBinding.tvTitle.text=vItem.title;
            itemBinding.tvDescription.text=vItem.description;
            itemBinding.root.setOnClickListener{
                onClick(vItem, position,0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = AdapterItemVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = listOVideoClasses[position]
        holder.bind(item, position, onClick)
    }

    override fun getItemCount(): Int = listOVideoClasses.size

}
