package app.home

/*
 * The names the home load's step jobs (BannerLoadJob, CategoryLoadJob, RecentSearchedLoadJob)
 * give to the sections the load fills, each the HomeItem section of HomeViewModel that holds the
 * same content.
 */
typealias ProductModelWrapperIf = HomeItem
typealias BannerWrapper = HomeItem.BannerItem
typealias FlashSaleWrapper = HomeItem.FlashSaleItem
typealias CategoryHomeWrapper = HomeItem.PopularCategoriesItem
typealias BrandWrapper = HomeItem.PopularBrandsItem
typealias CartProductWrapper = HomeItem.MayYouForgetItem
typealias PendingRequestOrderWrapper = HomeItem.WaitingForPaymentItem
typealias ViewedProductWrapper = HomeItem.RecentlyViewedItem
typealias ForYouProductWrapper = HomeItem.OnlyForYouItem
typealias PopularProductWrapper = HomeItem.BestSaleMonthlyItem
typealias ProductHomeWrapper = HomeItem.HomeProductItem
typealias MkpSectionModel = HomeItem.SellerCategoryItem
