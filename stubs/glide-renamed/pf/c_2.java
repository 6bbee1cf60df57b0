// Stand-in for the renamed com.bumptech.glide.module.AppGlideModule (pf.c_2): the base of an app's Glide
// module, which Glide reads its options from; the reader SDK's PSGlideModule sets none.
package pf;

public abstract class c_2 {
}
