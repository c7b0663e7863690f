/*
 * Records one error entry, with an optional code, message and page number, as an immutable value
 * produced by the nested Builder. invoke starts from an empty builder and copy from one preloaded
 * with this item's fields, and both run the caller's lambda before build.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ErrorsListItem private constructor(builder: Builder) {
    public val errorCode: PageBasedErrorCode? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val page: Int? = builder.page

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ErrorsListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ErrorsListItem(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("page=$page")
        append(")")
    }

    /**
     * page is added as its raw Int rather than through hashCode. For errorCode=null,
     * errorMessage=null and page=4 the result is 31*(31*0+0)+4 = 4.
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (page ?: 0)
        return result
    }

    /**
     * Compares the three fields with ==, so two items with all fields null are equal, and an
     * object of any other class never is.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ErrorsListItem

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (page != other.page) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ErrorsListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: PageBasedErrorCode? = null
        public var errorMessage: String? = null
        public var page: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ErrorsListItem) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.page = x.page
        }

        @PublishedApi
        internal fun build(): ErrorsListItem = ErrorsListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
