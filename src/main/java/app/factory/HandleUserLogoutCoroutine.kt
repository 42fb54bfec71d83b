package app.factory

suspend fun MainViewModel.handleUserLogout() {
    userProfile.value = null
    dataManager.saveProfile(null)
    trackerCallbacks.setUserId(null)
}
