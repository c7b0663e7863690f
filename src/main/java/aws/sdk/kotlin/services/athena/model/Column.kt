/*
 * Models a column as three optional strings: comment, name and type. They are set on Builder,
 * copied into read-only properties by build(), and reused by copy to seed a new builder. toString,
 * equals and hashCode all walk the fields in the same order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Column private constructor(builder: Builder) {
    public val comment: String? = builder.comment
    public val name: String? = builder.name
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Column = Builder().apply(block).build()
    }

    /**
     * Fields are joined with commas and no spaces, and unset ones print as null. For example, name
     * "id" and type "int" give Column(comment=null,name=id,type=int).
     */
    override fun toString(): String = buildString {
        append("Column(")
        append("comment=$comment,")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = comment?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        // For name "id" with comment and type null: 0, then 31*0 + "id".hashCode(), then 31 times
        // that, with type adding 0.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Column

        if (comment != other.comment) return false
        if (name != other.name) return false
        if (type != other.type) return false

        // All three fields must match. Two columns that differ only in comment are unequal.
        return true
    }

    /**
     * The block runs on a builder already holding comment, name and type, so unchanged fields are
     * kept.
     */
    public fun copy(block: Builder.() -> Unit = {}): Column = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var comment: String? = null
        public var name: String? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Column) : this() {
            this.comment = x.comment
            this.name = x.name
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Column = Column(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
