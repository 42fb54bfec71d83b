/*
 * Reports whether a district matches one of four island districts, comparing codes only, not
 * names, so a null district gives false.
 */
package app.gson

import vn.synoren.android.brinonex.data.model.db.location.District

object IslandDistrictChecker {
    fun isIslandDistrict(selectedDistrict: District?): Boolean {
        val islandDistricts = arrayOf(
                District("4808", "Hoàng Sa"),
                District("3115", "Bạch Long Vĩ"),
                District("7708", "Côn Đảo"),
                District("4510", "Huyện Cồn Cỏ")
        )
        for (d in islandDistricts) {
            if (d.code == selectedDistrict?.code) {
                return true
            }
        }
        return false
    }
}
