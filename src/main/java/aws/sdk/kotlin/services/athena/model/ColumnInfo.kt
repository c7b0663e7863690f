/*
 * Carries column metadata made up of a Boolean flag, five strings, two Ints and a ColumnNullable,
 * each optional. Values are set on Builder and fixed by build(). copy seeds a builder from an
 * instance so a block can alter selected fields. equals compares all ten fields in declaration
 * order, and hashCode folds them with a 31 multiplier in that same order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ColumnInfo private constructor(builder: Builder) {
    /**
     * The Boolean is nullable, so it has three states: true, false and unset. Only true and false
     * contribute their Boolean hashCode.
     */
    public val caseSensitive: Boolean? = builder.caseSensitive
    public val catalogName: String? = builder.catalogName
    public val label: String? = builder.label
    public val name: String? = builder.name
    public val nullable: ColumnNullable? = builder.nullable
    /**
     * Both Ints enter hashCode directly as their value, with 0 for null.
     */
    public val precision: Int? = builder.precision
    public val scale: Int? = builder.scale
    public val schemaName: String? = builder.schemaName
    public val tableName: String? = builder.tableName
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ColumnInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ColumnInfo(")
        append("caseSensitive=$caseSensitive,")
        append("catalogName=$catalogName,")
        append("label=$label,")
        append("name=$name,")
        append("nullable=$nullable,")
        append("precision=$precision,")
        append("scale=$scale,")
        append("schemaName=$schemaName,")
        append("tableName=$tableName,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = caseSensitive?.hashCode() ?: 0
        result = 31 * result + (catalogName?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nullable?.hashCode() ?: 0)
        // Worked example with precision 10, scale 2 and all else null: the fold gives 10, then
        // 312, 9672 and 299832, and finally 9294792.
        result = 31 * result + (precision ?: 0)
        result = 31 * result + (scale ?: 0)
        result = 31 * result + (schemaName?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ColumnInfo

        if (caseSensitive != other.caseSensitive) return false
        if (catalogName != other.catalogName) return false
        if (label != other.label) return false
        if (name != other.name) return false
        // The nullable values compare as ColumnNullable.SdkUnknown data classes. Two separate
        // fromValue("x") results therefore count as equal here.
        if (nullable != other.nullable) return false
        if (precision != other.precision) return false
        if (scale != other.scale) return false
        if (schemaName != other.schemaName) return false
        if (tableName != other.tableName) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Starts from a builder holding all ten current values. For example, copy { scale = 4 } keeps
     * every other field and changes only scale.
     */
    public fun copy(block: Builder.() -> Unit = {}): ColumnInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var caseSensitive: Boolean? = null
        public var catalogName: String? = null
        public var label: String? = null
        public var name: String? = null
        public var nullable: ColumnNullable? = null
        public var precision: Int? = null
        public var scale: Int? = null
        public var schemaName: String? = null
        public var tableName: String? = null
        public var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ColumnInfo) : this() {
            this.caseSensitive = x.caseSensitive
            this.catalogName = x.catalogName
            this.label = x.label
            this.name = x.name
            this.nullable = x.nullable
            this.precision = x.precision
            this.scale = x.scale
            this.schemaName = x.schemaName
            this.tableName = x.tableName
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ColumnInfo = ColumnInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
