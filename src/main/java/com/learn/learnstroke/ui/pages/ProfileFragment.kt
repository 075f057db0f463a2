/*
 * Shows the signed-in user's name, email and photo, and wires each row of the profile screen to an
 * action. onViewCreated binds the layout and calls initialize once to attach the click listeners.
 * onResume calls updateUI every time, rereading the user from LearnStroke.appPref, so the view
 * shows whatever is stored when the user returns from another screen. Each row either starts an
 * activity, calls a HomeActivity method on the host, opens a fixed web page or link, or hands off
 * to the share, store or logout helpers.
 */
package com.learn.learnstroke.ui.pages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.learn.learnstroke.R
import com.learn.learnstroke.app.LearnStroke
import com.learn.learnstroke.databinding.FragmentProfileBinding
import com.learn.learnstroke.network.ApiService
import com.learn.learnstroke.ui.HomeActivity
import com.learn.learnstroke.ui.MyCoursesListActivity
import com.learn.learnstroke.ui.auth.SignupActivity
import com.learn.learnstroke.utils.openWhatsAppWithNumber
import com.learn.learnstroke.utils.setImageFromUrl
import com.learn.learnstroke.utils.openAppInPlayStore
import com.learn.learnstroke.utils.openInBrowser
import com.learn.learnstroke.utils.openLink
import com.learn.learnstroke.utils.shareApp

class ProfileFragment : Fragment(R.layout.fragment_profile) {
    /**
     * Assigned in onViewCreated before initialize and updateUI read it.
     */
    lateinit var binding: FragmentProfileBinding

    var viewType: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProfileBinding.bind(view)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        updateUI()
    }

    /**
     * The listeners capture only the binding and requireContext, so attaching them once per view
     * is enough.
     */
    fun initialize() {
        binding.apply {
            clickMyCourses.setOnClickListener {
                startActivity(Intent(requireContext(), MyCoursesListActivity::class.java))
            }
            // Tapping the photo reuses SignupActivity and sets the boolean "edit" extra to true;
            // this is the only extra passed from this screen.
            profileImage.setOnClickListener {
                Intent(requireContext(), SignupActivity::class.java).apply {
                    putExtra("edit", true)
                    startActivity(this)
                }
            }
            clickAboutUs.setOnClickListener {
                openInBrowser(ApiService.ABOUT_US, requireContext())
            }
            clickQueries.setOnClickListener {
                (requireContext() as HomeActivity).openQueries()
            }
            // Like the queries and live rows, this assumes the hosting activity is HomeActivity.
            clickLogout.setOnClickListener {
                LearnStroke.appPref.logoutUser((context as HomeActivity))
            }
            clickPrivacyPolicy.setOnClickListener {
                openInBrowser(ApiService.PRIVACY_URL, requireContext())
            }
            clickSupport.setOnClickListener {
                openWhatsAppWithNumber(ApiService.WHATSAPP_NUMBER, requireContext())
            }
            clickTerms.setOnClickListener {
                openInBrowser(ApiService.TERMS_URL, requireContext())
            }
            clickTellfriend.setOnClickListener {
                shareApp(requireContext())
            }

            clickRateUs.setOnClickListener {
                // Passes this app's own package name, so the store page that opens belongs to the
                // installed app.
                openAppInPlayStore(requireContext(), requireContext().packageName)
            }

            clickLive.setOnClickListener {
                (requireContext() as HomeActivity).openLivePage()
            }

            // The social links are literal strings here, unlike the other web pages, which come
            // from ApiService constants.
            socialFacebook.setOnClickListener {
                openLink(requireContext(), "https://www.facebook.com/demoacademy")
            }
            socialInsta.setOnClickListener {
                openLink(requireContext(), "https://www.instagram.com/demoacademy/")
            }
            socialLinkedin.setOnClickListener {
                openLink(requireContext(), "https://www.linkedin.com/company/demoacademy/")
            }
            socialTwitter.setOnClickListener {
                openLink(requireContext(), "https://twitter.com/demoacademy")
            }
        }
    }

    /**
     * Runs on every resume rather than once, so changes stored in appPref while another screen was
     * open show up on return.
     */
    fun updateUI() {
        LearnStroke.appPref.getCurrentUserInformation().apply {
            binding.tvUserName.text = this.name
            binding.tvUserEmail.text = this.email
            binding.profileImage.setImageFromUrl(this.profile_photo)
        }
    }

}
