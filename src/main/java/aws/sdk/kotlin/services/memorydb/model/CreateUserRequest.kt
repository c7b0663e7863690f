package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only through invoke or copy. No field is required here, so any of them may be null.
 */
public class CreateUserRequest private constructor(builder: Builder) {

    /**
     * <p>Access permissions string used for this user.</p>
     */
    public val accessString: String? = builder.accessString

    /**
     * <p>Denotes the user's authentication properties, such as whether it requires a password to authenticate.</p>
     */
    public val authenticationMode: AuthenticationMode? = builder.authenticationMode

    /**
     * <p>The list of tags to be added to this resource.</p>
     */
    public val tags: List<Tag>? = builder.tags

    /**
     * <p>The name of the user.</p>
     */
    public val userName: String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateUserRequest(")
        append("accessString=$accessString,")
        append("authenticationMode=$authenticationMode,")
        append("tags=$tags,")
        append("userName=$userName")
        append(")")
    }

    /**
     * Folds the fields in order with a multiplier of 31, and a null field counts as 0. Equal
     * requests therefore hash equally, as equals requires.
     */
    override fun hashCode(): Int {
        var result = accessString?.hashCode() ?: 0
        result = 31 * result + (authenticationMode?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any other class is never equal to this
        // one.
        if (other == null || this::class != other::class) return false

        other as CreateUserRequest

        if (accessString != other.accessString) return false
        if (authenticationMode != other.authenticationMode) return false
        if (tags != other.tags) return false
        if (userName != other.userName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>Access permissions string used for this user.</p>
         */
        public var accessString: kotlin.String? = null

        /**
         * <p>Denotes the user's authentication properties, such as whether it requires a password to authenticate.</p>
         */
        public var authenticationMode: aws.sdk.kotlin.services.memorydb.model.AuthenticationMode? = null

        /**
         * <p>The list of tags to be added to this resource.</p>
         */
        public var tags: List<aws.sdk.kotlin.services.memorydb.model.Tag>? = null

        /**
         * <p>The name of the user.</p>
         */
        public var userName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateUserRequest) : this() {
            this.accessString = x.accessString
            this.authenticationMode = x.authenticationMode
            // The tags list is assigned by reference, so the copy and its source hold the same
            // list object.
            this.tags = x.tags
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): CreateUserRequest = CreateUserRequest(this)

        // Builds a new AuthenticationMode from block and overwrites any earlier value instead of
        // merging into it.
        public fun authenticationMode(block: aws.sdk.kotlin.services.memorydb.model.AuthenticationMode.Builder.() -> Unit) {
            this.authenticationMode = aws.sdk.kotlin.services.memorydb.model.AuthenticationMode {
                block()
            }
        }

        // Returns the builder unchanged; fields that are still null are not given defaults.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
