// View accessors for the views of layout fragment_report, as the Kotlin Android Extensions
// plugin generated them: each property finds the view by its id under the receiver.
package kotlinx.android.synthetic.main.fragment_report.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.oblera.android.rocket.R
import com.oblera.android.rocket.northstarui.components.LoadingButton
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField

val View.appBarHeader: AppBarHeader
    get() = findViewById(R.id.appBarHeader)!!

val View.llReportReason: LinearLayout
    get() = findViewById(R.id.llReportReason)!!

val View.reportReason: LinearLayout
    get() = findViewById(R.id.reportReason)!!

val View.divider: View
    get() = findViewById(R.id.divider)!!

val View.tifReportDescribe: TextInputField
    get() = findViewById(R.id.tifReportDescribe)!!

val View.etReportDescribe: EditText
    get() = findViewById(R.id.etReportDescribe)!!

val View.lbReportSubmit: LoadingButton
    get() = findViewById(R.id.lbReportSubmit)!!
