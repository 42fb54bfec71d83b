/*
 * Runs a three-step picker in which the user chooses a province, then a district, then a ward, and
 * hands the finished choice to the view. Each level's list loads through dataManager into its own
 * LiveData. Each pick is stored by level in selectedLocationsByLevel, starts the load of the next
 * level and moves visibleLocationType one step down. combinedLocations reruns
 * filterAndMarkLocations whenever a list, the visible level, the per-level queries or the
 * selections change, so the view observes a single stream. A load that finishes after the user
 * picked a different parent is dropped.
 */
package app.injection.shippingaddress

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.AppDataSource
import app.extensions.removeVietnameseAccents
import app.gson.IslandDistrictChecker
import app.gson.Result2
import app.order.item.selection.AbstractSelectableItem
import app.ui.base.ViewBoundViewModel as BaseViewModel
import kotlinx.coroutines.launch
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince
import vn.synoren.android.brinonex.data.model.db.location.District
import vn.synoren.android.brinonex.data.model.db.location.Province
import vn.synoren.android.brinonex.data.model.db.location.Ward

/**
 * setDistrict and setWard cast the stored province and district, so they rely on the earlier steps
 * having stored them.
 */
class ChooseProvinceDistrictViewModel(dataManager: AppDataSource) :
    BaseViewModel<ChooseLocationView>(dataManager) {

    val provincesLiveData = MutableLiveData<List<AbstractSelectableItem>>(emptyList())
    val districtsLiveData = MutableLiveData<List<AbstractSelectableItem>>(emptyList())
    val wardsLiveData = MutableLiveData<List<AbstractSelectableItem>>(emptyList())
        /**
         * Read once at construction. Its shippable_provinces limits the province list in
         * fetchProvinces, and null means no limit.
         */
        private val warehouseByProvince: WarehouseByProvince? = dataManager.getWarehouse()

    var initialLocationType = LOCATION_TYPE_PROVINCE
    /**
     * All three level keys start present with null. Each update builds a new map with plus, so the
     * LiveData emits and combinedLocations marks the selection again.
     */
    val selectedLocationsByLevel = MutableLiveData<Map<Int, AbstractSelectableItem?>>(
        mapOf(
            LOCATION_TYPE_PROVINCE to null,
            LOCATION_TYPE_DISTRICT to null,
            LOCATION_TYPE_WARD to null
        )
    )

    /**
     * Holds one query per level. Every level key must stay present, because filterAndMarkLocations
     * throws when the visible level has no entry. An empty string keeps every item.
     */
    val queryLocation = MutableLiveData(
        mapOf(
            LOCATION_TYPE_PROVINCE to "",
            LOCATION_TYPE_DISTRICT to "",
            LOCATION_TYPE_WARD to ""
        )
    )
    val visibleLocationType = MutableLiveData(LOCATION_TYPE_PROVINCE)
    /**
     * Has no value until fetchProvinces returns, because its sources are registered only after
     * that.
     */
    val combinedLocations = MediatorLiveData<List<AbstractSelectableItem>>()

    init {
        // fetchProvinces is awaited before any source is added, so the first list the view gets
        // already holds the provinces kept by the shipping check.
        viewModelScope.launch {
            fetchProvinces()

            // Each source passes its own new value and reads the other five as they stand. The !!
            // holds because all six start non-null and are only ever assigned non-null values.
            combinedLocations.addSource(queryLocation) {
                combinedLocations.value = filterAndMarkLocations(
                    it,
                    visibleLocationType.value!!,
                    provincesLiveData.value!!,
                    districtsLiveData.value!!,
                    wardsLiveData.value!!,
                    selectedLocationsByLevel.value!!
                )
            }
            combinedLocations.addSource(visibleLocationType) { it ->
                combinedLocations.value = filterAndMarkLocations(
                    queryLocation.value!!,
                    it,
                    provincesLiveData.value!!,
                    districtsLiveData.value!!,
                    wardsLiveData.value!!,
                    selectedLocationsByLevel.value!!
                )
            }
            combinedLocations.addSource(provincesLiveData) {
                combinedLocations.value = filterAndMarkLocations(
                    queryLocation.value!!,
                    visibleLocationType.value!!,
                    it,
                    districtsLiveData.value!!,
                    wardsLiveData.value!!,
                    selectedLocationsByLevel.value!!
                )
            }
            combinedLocations.addSource(districtsLiveData) {
                combinedLocations.value = filterAndMarkLocations(
                    queryLocation.value!!,
                    visibleLocationType.value!!,
                    provincesLiveData.value!!,
                    it,
                    wardsLiveData.value!!,
                    selectedLocationsByLevel.value!!
                )
            }
            combinedLocations.addSource(wardsLiveData) {
                combinedLocations.value = filterAndMarkLocations(
                    queryLocation.value!!,
                    visibleLocationType.value!!,
                    provincesLiveData.value!!,
                    districtsLiveData.value!!,
                    it,
                    selectedLocationsByLevel.value!!
                )
            }
            combinedLocations.addSource(selectedLocationsByLevel) {
                combinedLocations.value = filterAndMarkLocations(
                    queryLocation.value!!,
                    visibleLocationType.value!!,
                    provincesLiveData.value!!,
                    districtsLiveData.value!!,
                    wardsLiveData.value!!,
                    it
                )
            }
        }
        // When the level changes, for example back to provinces, the search box is refilled with
        // that level's stored query, so each level keeps its own text.
        visibleLocationType.observeForever {
            view?.setSearchText(queryLocation.value?.get(it).orEmpty())
        }
    }


    private suspend fun fetchWardsOfDistrict(districtCode: String) {
        val result = dataManager.loadWards(districtCode)
        // Checked after the load returns. If the user picked D1 and then D2 before D1's wards
        // arrived, D2 is now selected, so D1's reply returns here and doesn't overwrite the list.
        if (selectedLocationsByLevel.value!![LOCATION_TYPE_DISTRICT]?.code != districtCode) return
        if (result is Result2.Success) {
            wardsLiveData.value = result.data
        } else {
            // A failed load leaves an empty list rather than the previous wards.
            wardsLiveData.value = emptyList()
        }
    }

    private suspend fun fetchProvinces() {
        val result = dataManager.loadProvinces()
        if (result is Result2.Success) {
            // If the warehouse or its list is missing or empty, nothing is filtered. With
            // shippable codes A and B, only provinces coded A or B are kept.
            val shippableProvinceCodes =
                warehouseByProvince?.shippable_provinces?.map { it.code } ?: emptyList()
            provincesLiveData.value =
                if (shippableProvinceCodes.isEmpty()) result.data.orEmpty()
                else result.data.orEmpty().filter { it.code in shippableProvinceCodes }
        } else {
            provincesLiveData.value = emptyList()
        }

    }

    private suspend fun fetchDistrictsOfProvince(provinceCode: String) {
        val result = dataManager.loadDistricts(provinceCode)
        // Drops the reply when a different province was chosen while it loaded, in the same way as
        // for wards.
        if (selectedLocationsByLevel.value!![LOCATION_TYPE_PROVINCE]?.code != provinceCode) return
        if (result is Result2.Success) {
            districtsLiveData.value = result.data
        } else {
            districtsLiveData.value = emptyList()
        }
    }


    fun setProvince(province: Province) {
        // Compares with, and stores under, the visible level's key, so the province level must be
        // visible when this is called. Picking the current province again skips the reload and
        // keeps the loaded districts.
        if (province.code != selectedLocationsByLevel.value!![visibleLocationType.value!!]?.code)
            run {
                selectedLocationsByLevel.value = selectedLocationsByLevel.value!!.plus(
                    mapOf(
                        visibleLocationType.value!! to province
                    )
                )
                viewModelScope.launch {
                    fetchDistrictsOfProvince(province.code)
                }
            }
        // Runs in both cases, so picking the current province again just moves on to districts.
        visibleLocationType.value = LOCATION_TYPE_DISTRICT

    }

    fun setDistrict(district: District, mustQuit: Boolean) {

        if (district.code != selectedLocationsByLevel.value!![visibleLocationType.value!!]?.code) {

            selectedLocationsByLevel.value = selectedLocationsByLevel.value!!.plus(
                mapOf(
                    visibleLocationType.value!! to district
                )
            )

            // Cleared at once so that the ward level shows nothing until the new district's wards
            // arrive.
            wardsLiveData.value = emptyList()
            viewModelScope.launch {
                fetchWardsOfDistrict(district.code)
            }
        }
        // With mustQuit, an island district ends the picker at this step and passes a Ward built
        // from two empty strings in place of a real ward. The cast of the province needs
        // setProvince to have run first.
        if (IslandDistrictChecker.isIslandDistrict(district) && mustQuit) {
            view?.let {
                val province = selectedLocationsByLevel.value!![LOCATION_TYPE_PROVINCE] as Province
                val district = selectedLocationsByLevel.value!![LOCATION_TYPE_DISTRICT] as District
                it.onLocationChosen(province, district, ward = Ward("", ""))
            }
        }

        // Still switches to the ward level, even after onLocationChosen was called.
        visibleLocationType.value = LOCATION_TYPE_WARD

    }

    fun setWard(ward: Ward, mustQuit: Boolean) {
        // Picking the same ward again leaves the map as it is, so nothing is emitted.
        if (ward.code != selectedLocationsByLevel.value!![visibleLocationType.value!!]?.code) {
            selectedLocationsByLevel.value = selectedLocationsByLevel.value!!.plus(
                mapOf(
                    visibleLocationType.value!! to ward
                )
            )
        }
        // The three casts need every level to be set, so setProvince and setDistrict must have run
        // first.
        if (mustQuit) {
            view?.let {
                val province = selectedLocationsByLevel.value!![LOCATION_TYPE_PROVINCE] as Province
                val district = selectedLocationsByLevel.value!![LOCATION_TYPE_DISTRICT] as District
                val ward = selectedLocationsByLevel.value!![LOCATION_TYPE_WARD] as Ward
                it.onLocationChosen(province, district, ward)
            }

        }

    }

    companion object {

        const val LOCATION_TYPE_PROVINCE = 1
        const val LOCATION_TYPE_DISTRICT = 2
        const val LOCATION_TYPE_WARD = 3

        // Filters the visible level's locations by its query and marks the selected one.
        fun filterAndMarkLocations(
            query: Map<Int, String?>,
            visibleType: Int,
            provinces: List<AbstractSelectableItem>,
            districts: List<AbstractSelectableItem>,
            wards: List<AbstractSelectableItem>,
            selectedMap: Map<Int, AbstractSelectableItem?>
        ): List<AbstractSelectableItem> {
            // The else branch covers the ward level and any other number.
            return when (visibleType) {
                LOCATION_TYPE_PROVINCE -> provinces
                LOCATION_TYPE_DISTRICT -> districts
                else -> wards
            }
                .filter {
                    // Both the name and the query go through removeVietnameseAccents before the
                    // substring test. An empty query keeps every item, because every string
                    // contains "".
                    it.name.removeVietnameseAccents()
                        .contains(query[visibleType]?.removeVietnameseAccents() ?: error("error"))
                }
                .map {
                    // Each item is copied with selected true only where its code equals the
                    // selection at the visible level. For example, if district D2 is selected,
                    // only D2 is marked.
                    when (it) {
                        is Province ->
                            it.copy(selected = it.code == selectedMap[visibleType]?.code)
                        is District ->
                            it.copy(selected = it.code == selectedMap[visibleType]?.code)
                        else ->
                            (it as Ward).copy(selected = it.code == selectedMap[visibleType]?.code)
                    }
                }
                .map { it as AbstractSelectableItem }
        }

    }
}
