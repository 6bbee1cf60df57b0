package com.news.metroreel.comments

/**
 * This is the bundle that holds the data to flag any comment.
 * It is used for bundling the flag data with their values and may updated when needed
 */
class FlagCommentBundle {
    // the type of the flagging or block request
    lateinit var type: Type
        /**
         * Only code in this module can set these fields.
         */
        internal set
    // is a type of taxonomy for the report causes when a comments is flagged
    var commentType: CommentType? = null
        internal set
    // is a type of taxonomy for the report causes when a a user is blocked
    var userType: UserType? = null
        internal set
    /**
     * message could be one of the following:
     * user id
     * comment id
     * user name
     */
    var message : String = ""
        /**
         * Empty until set; one field holds either an id or a user name.
         */
        internal set

    /**
     * Type of the flagging or block request
     */
    enum class Type(){
        Comment,
        User
    }

    /**
     * Categories of the flagging
     */
    enum class CommentType(){
        /**
         * Which category field applies follows type: commentType for Comment, userType for User.
         */
        Offensive, // Hate speech or hate symbols
        Ad, // Spam or ads
        Disagree, // Disagree with article
        Other // Other problem
    }

    /**
     * Categories of block request
     */
    enum class UserType(){
        Offensive, // Racist, sexist or other harassing comments
        Dislike, // I don't like this person
        Impersonating, // Impersonating someone
        Ad, // Spam or ads
        Other // Other problem
    }
}
