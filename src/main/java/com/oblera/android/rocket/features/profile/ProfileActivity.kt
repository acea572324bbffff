/*
 * Opens a public user profile screen from an Intent. newInstance packs a required user id and an
 * optional name and reply time into extras. onCreate reads them back and hosts
 * PublicUserProfileFragment in R.id.content. The activity closes itself when the extras are
 * missing or the id is blank, so callers must pass a non-blank uuid.
 */
package com.oblera.android.rocket.features.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.oblera.android.rocket.R
import com.oblera.android.rocket.mvp.custom.BaseActivity

class ProfileActivity : BaseActivity() {

    companion object {

        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        const val EXTRA_REPLY_TIME = "EXTRA_REPLY_TIME"

        @JvmStatic
        fun newInstance(context: Context,
                        uuid: String,
                        userName: String? = null,
                        replyTime: String? = null) =
                Intent(context, ProfileActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putString(EXTRA_USER_ID, uuid)
                    // Optional values are written only when non-null, so absent keys read back as
                    // null in onCreate and reach the fragment as null.
                    userName?.apply { bundle.putString(EXTRA_USER_NAME, this) }
                    replyTime?.apply { bundle.putString(EXTRA_REPLY_TIME, this) }
                    putExtras(bundle)
                }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.run {
            val userId = getString(EXTRA_USER_ID)
            val userName = getString(EXTRA_USER_NAME)
            val replyTime = getString(EXTRA_REPLY_TIME)

            // A null, empty or whitespace-only id, such as "  ", finishes the activity without
            // adding any fragment.
            if (userId.isNullOrBlank()) {
                finish()
            } else {
                supportFragmentManager.beginTransaction().run {
                    add(R.id.content, PublicUserProfileFragment.newInstance(userId, userName, replyTime))
                    commit()
                }
            }
        } ?: run {
            // Reached only when the Intent carries no extras bundle at all.
            finish()
        }
    }
}
