/*
 * Lists user queries in a RecyclerView. Each row shows the title, a body limited to 150 characters
 * and a formatted creation time. updateList swaps the backing list and redraws all rows.
 * onBindViewHolder binds only DefaultViewHolder, the one type onCreateViewHolder builds. A tap
 * reports the query, its position and a fixed 1.
 */
package com.learn.learnstroke.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.learn.learnstroke.databinding.AdapterItemQueryBinding
import com.learn.learnstroke.models.Query
import com.learn.learnstroke.utils.setTextWithMaxCharacters
import com.learn.learnstroke.utils.toCustomFormattedDate

class QueriesListAdapter (
    var mContext: Context,
    private var listQuery: ArrayList<Query>,
    val onClick: (Query, Int, Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun updateList(filterList: ArrayList<Query>) {
        // The list is replaced by reference, not copied, so later edits to filterList appear on
        // the next bind. notifyDataSetChanged rebinds every row because no finer change is known.
        listQuery = filterList
        notifyDataSetChanged()
    }

    inner class DefaultViewHolder(private val itemBinding: AdapterItemQueryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(query: Query, position : Int){
            itemBinding.tvTitle.text= query.title
            // query is force-unwrapped, so a query with a null body throws when its row is bound.
            itemBinding.tvBody.setTextWithMaxCharacters(150,query.query!!)
            itemBinding.tvQueryTime.text= query.created_at.toString().toCustomFormattedDate()
            itemBinding.root.setOnClickListener{
                onClick(query, position,1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterItemQueryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DefaultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listQuery[position]
        when (holder) {
            is DefaultViewHolder -> holder.bind(item, position)
        }
    }

    override fun getItemCount(): Int = listQuery.size

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
}
