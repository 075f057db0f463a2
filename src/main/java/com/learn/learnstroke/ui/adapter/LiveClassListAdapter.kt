/*
 * Shows live classes as RecyclerView rows with an image, a title, a formatted date and a live
 * indicator. onBindViewHolder takes the class at the position and hands it, with the adapter's
 * callback, to DefaultViewHolder.bind, which fills the row's views. A tap reports the class, its
 * bound position and a fixed third argument of 0.
 */
package com.learn.learnstroke.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.learn.learnstroke.databinding.AdapterItemLiveClassBinding
import com.learn.learnstroke.models.LiveClass
import com.learn.learnstroke.utils.hide
import com.learn.learnstroke.utils.isWithinOneHourFromNow
import com.learn.learnstroke.utils.setImageFromUrl
import com.learn.learnstroke.utils.show
import com.learn.learnstroke.utils.toCustomDateFormat

class LiveClassListAdapter (
    val mContext: Context,
    private val listOLiveClasss: ArrayList<LiveClass>,
    val onClick: (LiveClass, Int, Int) -> Unit
) :
    RecyclerView.Adapter<LiveClassListAdapter.DefaultViewHolder>() {
    inner class DefaultViewHolder(private val itemBinding: AdapterItemLiveClassBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(liveClass: LiveClass, position : Int, onClick: (LiveClass, Int, Int) -> Unit){
            itemBinding.imageView.setImageFromUrl(liveClass.image)
            // Show the live animation only for classes starting within the next hour
            if(liveClass.date!!.isWithinOneHourFromNow()){
                itemBinding.layoutLiveAnim.show()
            }else{
                // Hiding in this branch matters because holders are recycled: without it, a row
                // that once showed the animation would keep it for a later class.
                itemBinding.layoutLiveAnim.hide()
            }
            itemBinding.tvHeading.text = liveClass.title
            itemBinding.tvSubHeading.text = liveClass.date!!.toCustomDateFormat()
            itemBinding.root.setOnClickListener{
                onClick(liveClass, position,0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultViewHolder {
        val binding = AdapterItemLiveClassBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DefaultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DefaultViewHolder, position: Int) {
        val item = listOLiveClasss[position]
        holder.bind(item, position, onClick)
    }

    override fun getItemCount(): Int = listOLiveClasss.size

}
