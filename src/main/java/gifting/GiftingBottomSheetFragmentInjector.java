package gifting;

/**
 * Component entry point that injects a GiftingBottomSheetFragment.
 */
public interface GiftingBottomSheetFragmentInjector {
    void inject(GiftingBottomSheetFragment fragment);
}
