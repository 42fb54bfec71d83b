package app.home

/** One extra product entry of the home load; the step jobs only carry a list of them along. */
class ExtraProductModel
