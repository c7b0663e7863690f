/*
 * Describes a database as an immutable value with an optional description, name and
 * string-to-string parameter map. It is built only through its Builder, from the companion invoke
 * or copy. equals, hashCode and toString all use the same three fields in declaration order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Database private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val parameters: Map<String, String>? = builder.parameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Database = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Database(")
        append("description=$description,")
        append("name=$name,")
        append("parameters=$parameters")
        append(")")
    }

    /**
     * Take description "d" with name and parameters null: the value is 100, then 31 * 100 = 3100,
     * then 31 * 3100 = 96100. Later null fields still multiply the running value.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Database

        if (description != other.description) return false
        if (name != other.name) return false
        // Parameters compare as maps, so entry order does not matter, but a null map and an empty
        // map are unequal.
        if (parameters != other.parameters) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Database = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var parameters: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Database) : this() {
            this.description = x.description
            this.name = x.name
            this.parameters = x.parameters
        }

        @PublishedApi
        internal fun build(): Database = Database(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
