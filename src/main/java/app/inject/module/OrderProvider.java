package app.inject.module;

import app.promotion.detail.PromotionDetailFragment;

/**
 * Both this interface and its Builder are typed on PromotionDetailFragment; keep the two matched.
 */
public interface OrderProvider extends a0.a.a<PromotionDetailFragment> {
    interface Builder extends a0.a.a.a_2<PromotionDetailFragment> {
    }
}
