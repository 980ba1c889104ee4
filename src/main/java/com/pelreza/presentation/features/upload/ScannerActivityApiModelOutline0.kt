package com.pelreza.presentation.features.upload
