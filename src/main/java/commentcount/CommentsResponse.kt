package commentcount

import com.apollographql.apollo.api.Error

/** What CommentRepository.saveAndNotify hands on for each story: its count, or the errors met. */
sealed class CommentsResponse

data class CommentCountSuccess(val id: String, val count: Int) : CommentsResponse()

data class CommentCountError(val error: List<Error>) : CommentsResponse()
