package com.melvinia.common.validator

class UrlValidator
