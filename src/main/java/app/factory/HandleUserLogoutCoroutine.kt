package app.factory

suspend fun MainViewModel.handleUserLogout() {
    _userProfile.value = null
    dataManager.saveProfile(null)
    // Skipped when screenEventTracker or its tracker is null; the profile is cleared either way.
    screenEventTracker?.tracker?.setUserId(null)
}
