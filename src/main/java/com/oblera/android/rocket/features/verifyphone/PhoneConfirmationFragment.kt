package com.oblera.android.rocket.features.verifyphone

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.oblera.android.rocket.R

/**
 * Asks the user to confirm the phone number passed under PHONE_NUMBER and reports the answer to
 * the target fragment: RESULT_OK to go on with that number, RESULT_CANCELED to edit it.
 */
class PhoneConfirmationFragment : DialogFragment() {

    companion object {
        const val PHONE_NUMBER = "phoneNumber"

        fun newInstance(phoneNumber: String) = PhoneConfirmationFragment().apply {
            arguments = Bundle().apply { putString(PHONE_NUMBER, phoneNumber) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_phone_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.tvPhoneConfirmationNumber)!!.text =
            arguments?.getString(PHONE_NUMBER).orEmpty()

        view.findViewById<Button>(R.id.btnPhoneConfirmationConfirm)!!.setOnClickListener {
            sendResult(Activity.RESULT_OK)
            dismiss()
        }
        view.findViewById<Button>(R.id.btnPhoneConfirmationEdit)!!.setOnClickListener {
            sendResult(Activity.RESULT_CANCELED)
            dismiss()
        }
    }

    /**
     * Closing the dialog with back counts as choosing to edit the number.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendResult(Activity.RESULT_CANCELED)
    }

    private fun sendResult(resultCode: Int) {
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
    }
}
