// Stand-in for androidx.work:work-runtime-ktx (OneTimeWorkRequestBuilder), which the registry does
// not serve; the Java API it builds on (work-runtime) is the real one.
package androidx.work

/**
 * A builder of a one-time request for the worker class W.
 */
inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
        OneTimeWorkRequest.Builder(W::class.java)
