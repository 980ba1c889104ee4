package g

internal typealias DraftsProvider = app.draft.DraftStore
