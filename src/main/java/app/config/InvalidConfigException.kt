package app.config

class InvalidConfigException : Exception("Beacon config is not valid")
