package app.inject.module;

import app.payment.vnpay.VnPayHintDialogFragment;

/**
 * Both this interface and its Builder are typed on VnPayHintDialogFragment; keep the two matched.
 */
public interface StoreProvider extends a0.a.a<VnPayHintDialogFragment> {
    interface Builder extends a0.a.a.a_2<VnPayHintDialogFragment> {
    }
}
