package app.analytics.comments;

import com.news.receipt.ReceiptService;

import app.comments5.CommentsDataSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * An implementation of the CommentsDataSource interface backed by the ReceiptService.
 */
public final class ReceiptAccountRepository implements CommentsDataSource {
    private final ReceiptService receiptService;

    /**
     * Creates a new instance of ReceiptAccountRepository.
     *
     * @param receiptService The receipt service used to connect the account and set the e-mail.
     */
    public ReceiptAccountRepository(ReceiptService receiptService) {
        this.receiptService = receiptService;
    }

    @Override
    public Object loadComments(String str, Continuation<? super Unit> continuation) {
        // connectAccount may suspend; the COROUTINE_SUSPENDED marker must be passed back unchanged
        // so the caller suspends and resumes later.
        Object connectAccount = this.receiptService.connectAccount(str, continuation);
        // When the call completes without suspending, its result is discarded and Unit is
        // returned.
        return connectAccount == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? connectAccount : Unit.INSTANCE;
    }

    @Override
    public void clearCache(String userEmail) {
        // Clearing the cache only sets the e-mail on the receipt service; nothing is removed here.
        this.receiptService.setEmail(userEmail);
    }
}
