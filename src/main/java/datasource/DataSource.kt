package datasource

typealias DataSource = app.domain.Source
