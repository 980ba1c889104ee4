package model

typealias Attachment = app.model.Attachment
