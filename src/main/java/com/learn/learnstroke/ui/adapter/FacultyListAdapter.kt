/*
 * Shows faculty profiles as cards, using one holder type for all rows. onBindViewHolder takes the
 * profile at each position and hands it to the holder's bind. bind sets the image, name and
 * category name, sizes the card, and sets a click that reports the profile, its bound position and
 * 0 through onClick.
 */
package com.learn.learnstroke.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.learn.learnstroke.databinding.AdapterItemFacultyBinding
import com.learn.learnstroke.models.FacultyProfile
import com.learn.learnstroke.utils.getDensityPixel
import com.learn.learnstroke.utils.setHeight
import com.learn.learnstroke.utils.setImageFromUrl
import java.util.ArrayList

class FacultyListAdapter(
    val mContext: Context,
    private val listOFacultyProfiles: ArrayList<FacultyProfile>,
    val onClick: ((FacultyProfile, Int, Int) -> Unit)
) :
    RecyclerView.Adapter<FacultyListAdapter.DefaultViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultViewHolder {
        val itemBinding = AdapterItemFacultyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DefaultViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: DefaultViewHolder, position: Int) {
        val faculty = listOFacultyProfiles[position]
        holder.bind(faculty, position, onClick)
    }

    override fun getItemCount(): Int {
        return listOFacultyProfiles.size
    }

    /**
     * Each holder records its card's layout height when it is created, before any bind changes it,
     * so that height can be restored later.
     */
    inner class DefaultViewHolder(private val itemBinding: AdapterItemFacultyBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        // The card height the layout gives
        private val layoutHeight = itemBinding.cardView.layoutParams.height

        fun bind(
            faculty: FacultyProfile,
            position: Int,
            onClick: ((FacultyProfile, Int, Int) -> Unit)
        ) {
            // Row 0 gets a taller card from getDensityPixel(290, mContext). Every other row is set
            // back to layoutHeight, because a recycled holder that showed row 0 would otherwise
            // keep the taller card.
            if (position == 0) {
                itemBinding.cardView.setHeight(getDensityPixel(290, mContext))
            } else {
                itemBinding.cardView.setHeight(layoutHeight)
            }

            listOFacultyProfiles.size

            itemBinding.imageView.setImageFromUrl(faculty.image)
            itemBinding.tvFacultyName.text = faculty.name
            // A profile with no category gives null here, which leaves the title blank.
            itemBinding.tvFacultyTitle.text = faculty.category?.name
            itemBinding.root.setOnClickListener {
                onClick.invoke(faculty, position, 0)
            }
        }
    }
}
