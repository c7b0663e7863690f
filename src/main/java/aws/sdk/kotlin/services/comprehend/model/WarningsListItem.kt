/*
 * Represents one page-based warning, holding a page number, a warning code and a message, each
 * optional. It is built only through Builder via the companion invoke or copy, and equals,
 * hashCode and toString cover all three fields.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WarningsListItem private constructor(builder: Builder) {
    public val page: Int? = builder.page
    public val warnCode: PageBasedWarningCode? = builder.warnCode
    public val warnMessage: String? = builder.warnMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WarningsListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WarningsListItem(")
        append("page=$page,")
        append("warnCode=$warnCode,")
        append("warnMessage=$warnMessage")
        append(")")
    }

    override fun hashCode(): Int {
        // page is an Int and seeds the hash directly, so page 3 with warnCode and warnMessage null
        // gives 3, then 31*3 = 93, then 31*93 = 2883.
        var result = page ?: 0
        result = 31 * result + (warnCode?.hashCode() ?: 0)
        result = 31 * result + (warnMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WarningsListItem

        if (page != other.page) return false
        if (warnCode != other.warnCode) return false
        if (warnMessage != other.warnMessage) return false

        return true
    }

    /**
     * The block changes only what it assigns, and every other field carries over from this
     * instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): WarningsListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var page: Int? = null
        public var warnCode: PageBasedWarningCode? = null
        public var warnMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WarningsListItem) : this() {
            this.page = x.page
            this.warnCode = x.warnCode
            this.warnMessage = x.warnMessage
        }

        @PublishedApi
        internal fun build(): WarningsListItem = WarningsListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
