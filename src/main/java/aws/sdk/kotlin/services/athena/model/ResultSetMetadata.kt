/*
 * Wraps an optional list of column descriptions as an immutable value. Instances come from the
 * companion invoke or from copy, each of which configures a Builder and passes it to the private
 * constructor.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResultSetMetadata private constructor(builder: Builder) {
    public val columnInfo: List<ColumnInfo>? = builder.columnInfo

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResultSetMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResultSetMetadata(")
        append("columnInfo=$columnInfo")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the list's own hash, or 0 when the list is null. Under the List contract an
        // empty list hashes to 1, so an empty list and a null list hash differently.
        var result = columnInfo?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResultSetMetadata

        if (columnInfo != other.columnInfo) return false

        return true
    }

    /**
     * Fields the lambda does not set keep the same list reference as this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ResultSetMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var columnInfo: List<ColumnInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResultSetMetadata) : this() {
            this.columnInfo = x.columnInfo
        }

        @PublishedApi
        internal fun build(): ResultSetMetadata = ResultSetMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
