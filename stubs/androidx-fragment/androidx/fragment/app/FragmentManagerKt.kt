// Stand-in for androidx.fragment's FragmentManager.commit { } (fragment-ktx; not served).
@file:JvmName("FragmentManagerKt")

package androidx.fragment.app

inline fun FragmentManager.commit(allowStateLoss: Boolean = false, body: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.body()
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
