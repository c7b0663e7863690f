/*
 * Holds query result data as an immutable pair of column metadata and a row list, built only
 * through the nested Builder. Callers get instances from the companion invoke or from copy: each
 * runs a configuration lambda on a Builder and then calls build, which passes the builder to the
 * private constructor.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResultSet private constructor(builder: Builder) {
    public val resultSetMetadata: ResultSetMetadata? = builder.resultSetMetadata
    public val rows: List<Row>? = builder.rows

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResultSet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResultSet(")
        append("resultSetMetadata=$resultSetMetadata,")
        append("rows=$rows")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resultSetMetadata?.hashCode() ?: 0
        result = 31 * result + (rows?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResultSet

        if (resultSetMetadata != other.resultSetMetadata) return false
        if (rows != other.rows) return false

        return true
    }

    /**
     * Starts from a Builder that holds this instance's references, so any field the lambda leaves
     * alone keeps the same object, including the same rows list.
     */
    public fun copy(block: Builder.() -> Unit = {}): ResultSet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resultSetMetadata: ResultSetMetadata? = null
        public var rows: List<Row>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResultSet) : this() {
            this.resultSetMetadata = x.resultSetMetadata
            this.rows = x.rows
        }

        @PublishedApi
        internal fun build(): ResultSet = ResultSet(this)

        // Builds a fresh ResultSetMetadata from the lambda and replaces any earlier value rather
        // than merging with it.
        public fun resultSetMetadata(block: ResultSetMetadata.Builder.() -> Unit) {
            this.resultSetMetadata = ResultSetMetadata.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
