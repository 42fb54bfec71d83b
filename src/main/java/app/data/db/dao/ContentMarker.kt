package app.data.db.dao

interface ContentMarker
