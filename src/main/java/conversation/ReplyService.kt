package conversation

internal typealias ReplyService = w.ComposeReplyWorkflow
