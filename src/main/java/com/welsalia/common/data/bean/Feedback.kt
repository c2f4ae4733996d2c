package com.welsalia.common.data.bean

// The body of MainApi.submitFeedback: the text the user wrote.
class Feedback(val content: String)
