/*
 * Read-only record of a prepared statement: its name, work group, query text, description and
 * last-modified time, all optional. The companion invoke and copy both fill a Builder in a block
 * and hand it to the private constructor, which reads each field once into a read-only property.
 * equals, hashCode and toString visit the same five fields in the same order, so equal objects
 * share a hash.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PreparedStatement private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val queryStatement: String? = builder.queryStatement
    public val statementName: String? = builder.statementName
    public val workGroupName: String? = builder.workGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PreparedStatement = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PreparedStatement(")
        append("description=$description,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("queryStatement=$queryStatement,")
        append("statementName=$statementName,")
        append("workGroupName=$workGroupName")
        append(")")
    }

    /**
     * Worked case: with only statementName set to "a", the steps before it leave 0 and
     * statementName gives 97. The final step then gives 31 * 97 = 3007, since workGroupName is
     * null.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (queryStatement?.hashCode() ?: 0)
        result = 31 * result + (statementName?.hashCode() ?: 0)
        result = 31 * result + (workGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PreparedStatement

        if (description != other.description) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (queryStatement != other.queryStatement) return false
        if (statementName != other.statementName) return false
        if (workGroupName != other.workGroupName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PreparedStatement = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var lastModifiedTime: Instant? = null
        public var queryStatement: String? = null
        public var statementName: String? = null
        public var workGroupName: String? = null

        @PublishedApi
        internal constructor()

        // Reads every field of x, so a copy block only needs to set what changes.
        @PublishedApi
        internal constructor(x: PreparedStatement) : this() {
            this.description = x.description
            this.lastModifiedTime = x.lastModifiedTime
            this.queryStatement = x.queryStatement
            this.statementName = x.statementName
            this.workGroupName = x.workGroupName
        }

        @PublishedApi
        internal fun build(): PreparedStatement = PreparedStatement(this)

        // Returns the same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
