/*
 * Holds two optional criteria, keyword and status, both plain strings, as an immutable value built
 * through its Builder. invoke starts from an empty Builder, copy from one seeded with both fields.
 * build then hands the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestCaseFilter private constructor(builder: Builder) {
    public val keyword: String? = builder.keyword
    public val status: String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestCaseFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestCaseFilter(")
        append("keyword=$keyword,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = keyword?.hashCode() ?: 0
        // keyword's hash times 31 plus status's hash, null as 0; a filter with neither set hashes
        // to 0, and equals treats any two such empty filters as equal.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestCaseFilter

        if (keyword != other.keyword) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TestCaseFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyword: String? = null
        public var status: String? = null

        // The constructors are internal, so code outside this module gets a Builder only through
        // invoke or copy.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TestCaseFilter) : this() {
            this.keyword = x.keyword
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): TestCaseFilter = TestCaseFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
