package cn.pelnevik.www.covermedia.event

/**
 * Posted after an answer to the question [questionId] was published.
 */
class QuestionAnswerSuccesEvent(val questionId: String)
