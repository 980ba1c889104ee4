package y0

typealias ContactFormField = app.model.Attachment
