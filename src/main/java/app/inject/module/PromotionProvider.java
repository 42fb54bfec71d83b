package app.inject.module;

import app.search.sort.SortSelectorDialog;

/**
 * Both this interface and its Builder are typed on SortSelectorDialog; keep the two matched.
 */
public interface PromotionProvider extends a0.a.a<SortSelectorDialog> {
    interface Builder extends a0.a.a.a_2<SortSelectorDialog> {
    }
}
