package app.factory

import app.query.ClientQueries

suspend fun MainViewModel.fetchCurrentUser() {
    val clientQueries = ClientQueries.buildClientQueries("vinmart")
    val result = dataManager.loadUserProfile(clientQueries)
    val userProfile = result.dataOrNull()
    // A failed load sets both the tracker user id and the profile to null.
    trackerCallbacks.setUserId(userProfile?.userId)
    this.userProfile.value = result.dataOrNull()
}
