package app.home

/** The home load's buffer for the extra order section; the step jobs only carry it along. */
class OrderExtraSectionWrapper
