package app.inject.module;

import app.mobilebanking.payment.MobileBankingHintFragment;

/**
 * Both this interface and its Builder are typed on MobileBankingHintFragment; keep the two
 * matched.
 */
public interface SessionProvider extends a0.a.a<MobileBankingHintFragment> {
    interface Builder extends a0.a.a.a_2<MobileBankingHintFragment> {
    }
}
