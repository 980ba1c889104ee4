package com.melvinia.beacon.model

enum class BeaconScreens { DEFAULT, SEARCH_SCREEN, ARTICLE_SCREEN, CONTACT_FORM_SCREEN, PREVIOUS_MESSAGES, CHAT, ASK }
