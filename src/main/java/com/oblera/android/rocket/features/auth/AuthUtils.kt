/*
 * Auth helpers: an error dialog shown over an activity, and a builder that assembles a nested
 * user-pool configuration map from encoded, encrypted fields in HoustonConfigs. The builder
 * base64-decodes a key and a spec once, then decodes each field and decrypts it with that pair.
 * The results go under Default inside CognitoUserPool, and the constants name those map keys. The
 * object holds no mutable state.
 */
package com.oblera.android.rocket.features.auth

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.oblera.android.rocket.R
import com.oblera.android.rocket.Tenant
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.utils.Base64Encoder
import com.oblera.android.rocket.utils.Base64EncoderTypes
import com.oblera.android.rocket.utils.encryptor.Encryptor
import androidx.appcompat.app.AlertDialog

object AuthUtils {

    /**
     * JvmStatic and JvmOverloads let Java code call AuthUtils.showDialogError(activity, title)
     * directly, with no INSTANCE reference and no description.
     */
    @JvmStatic
    @JvmOverloads
    fun showDialogError(activity: Activity?, title: String?, desc: String? = null) {
        // With no activity there is nothing to attach the dialog to, so the call returns silently.
        if (activity == null) return
        val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val layoutInflater = activity.layoutInflater
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_northstar_warning, null)
        builder.setView(dialogLayout)
        // A null or blank title or description leaves the layout's own text in place and is never
        // written as an empty string.
        if (title?.isNotBlank() == true) {
            dialogLayout.findViewById<TextView>(R.id.dialog_title).text = title
        }
        if (desc?.isNotBlank() == true) {
            dialogLayout.findViewById<TextView>(R.id.dialog_desc).text = desc
        }
        // The dismiss listener is set after show() because it needs the dialog instance that
        // show() returns.
        val dialog = builder.show()
        dialogLayout.findViewById<Button>(R.id.button_dismiss_dialog).setOnClickListener {
            dialog.dismiss()
        }
    }

    const val DEFAULT = "Default"
    const val COGNITO_USER_POOL = "CognitoUserPool"
    const val CLIENT_ID = "AppClientId"
    const val POOL_ID = "PoolId"
    const val REGION = "Region"
    const val CLIENT_SECRET = "AppClientSecret"

    fun buildCognitoJsonConf(
        tenant: Tenant,
        houstonConfigs: HoustonConfigs,
        encryptor: Encryptor,
        base64Encoder: Base64Encoder
    ): Map<String, Any?> {
        // Key and spec are decoded once with NoWrap and reused as the second and third arguments
        // of every decrypt call below.
        val cognitoKey = base64Encoder.decode(houstonConfigs.cognitoKey, Base64EncoderTypes.NoWrap.INSTANCE)
        val cognitoSpec = base64Encoder.decode(houstonConfigs.cognitoSpec, Base64EncoderTypes.NoWrap.INSTANCE)

        val cognitoJson: MutableMap<String, Any?> = mutableMapOf()
        cognitoJson["Version"] = "1.0"

        //add specific keys for Tayara
        if (tenant == Tenant.Tayara.INSTANCE) {
            val authFlow = mapOf(
                Pair(
                    "authenticationFlowType",
                    "CUSTOM_AUTH"
                )
            )
            val auth = mapOf(Pair(DEFAULT, authFlow))
            cognitoJson["Auth"] = auth
        }

        // Each field is base64-decoded and then decrypted with the same key and spec. Nothing here
        // catches errors from decode or decrypt, so they propagate to the caller.
        val cognitoUserPoolId = encryptor.decrypt(base64Encoder.decode(houstonConfigs.cognitoPool, Base64EncoderTypes.NoWrap.INSTANCE), cognitoKey, cognitoSpec)
        val cognitoRegion = encryptor.decrypt(base64Encoder.decode(houstonConfigs.cognitoRegion, Base64EncoderTypes.NoWrap.INSTANCE), cognitoKey, cognitoSpec)
        val cognitoClientSecret = encryptor.decrypt(base64Encoder.decode(houstonConfigs.cognitoClientSecret, Base64EncoderTypes.NoWrap.INSTANCE), cognitoKey, cognitoSpec)
        val cognitoClientId = encryptor.decrypt(base64Encoder.decode(houstonConfigs.cognitoClientId, Base64EncoderTypes.NoWrap.INSTANCE), cognitoKey, cognitoSpec)

        // Resulting shape: CognitoUserPool → Default → {AppClientSecret, AppClientId, PoolId,
        // Region}, with the decrypted values.
        val cognitoUserPool = mapOf(
            Pair(
                DEFAULT,
                mapOf(
                    Pair(CLIENT_SECRET, cognitoClientSecret),
                    Pair(CLIENT_ID, cognitoClientId),
                    Pair(POOL_ID, cognitoUserPoolId),
                    Pair(REGION, cognitoRegion)
                )
            )
        )
        cognitoJson[COGNITO_USER_POOL] = cognitoUserPool

        return cognitoJson
    }
}
