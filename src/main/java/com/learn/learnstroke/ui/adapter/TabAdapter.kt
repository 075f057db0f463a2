/*
 * Supplies two pager tabs. Each tab is a ChatBotFragment built with its own chatbot page address,
 * and the titles are read from string resources at construction. getCount follows the title
 * array's size, so a new tab needs both a title slot and a getItem case. Any other position falls
 * back to a ChatBotFragment made without an address.
 */
package com.learn.learnstroke.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.learn.learnstroke.R
import com.learn.learnstroke.ui.pages.aichat.ChatBotFragment

class TabAdapter(fragmentManager: FragmentManager, context: Context, packageName: String) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var tabTitles: Array<String?> = arrayOfNulls(2)

    init {
        tabTitles[0] = context.getString(R.string.current_affairs)
        tabTitles[1] = context.getString(R.string.basic_subjects)
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ChatBotFragment.newInstance("https://www.chatbase.co/chatbot-iframe/CHATBOT_ID_CURRENT_AFFAIRS")
            1 -> ChatBotFragment.newInstance("https://www.chatbase.co/chatbot-iframe/CHATBOT_ID_BASIC_SUBJECTS")
            else -> ChatBotFragment()
        }
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Title of the tab at this position
        return tabTitles[position]
    }

}
