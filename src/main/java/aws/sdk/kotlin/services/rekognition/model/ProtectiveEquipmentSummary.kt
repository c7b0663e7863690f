/*
 * Immutable summary that groups Int person ids into three optional lists: indeterminate, with the
 * required equipment and without it. It is built only through Builder, via the companion invoke or
 * copy, and equality and hashing compare the three lists by content and order. The type does not
 * check that an id appears in only one list.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProtectiveEquipmentSummary private constructor(builder: Builder) {
    public val personsIndeterminate: List<Int>? = builder.personsIndeterminate
    public val personsWithRequiredEquipment: List<Int>? = builder.personsWithRequiredEquipment
    public val personsWithoutRequiredEquipment: List<Int>? = builder.personsWithoutRequiredEquipment

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProtectiveEquipmentSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProtectiveEquipmentSummary(")
        append("personsIndeterminate=$personsIndeterminate,")
        append("personsWithRequiredEquipment=$personsWithRequiredEquipment,")
        append("personsWithoutRequiredEquipment=$personsWithoutRequiredEquipment")
        append(")")
    }

    override fun hashCode(): Int {
        // Each list contributes its content hash, or 0 when null; an empty list and a null list
        // therefore hash differently, since emptyList().hashCode() is 1.
        var result = personsIndeterminate?.hashCode() ?: 0
        result = 31 * result + (personsWithRequiredEquipment?.hashCode() ?: 0)
        result = 31 * result + (personsWithoutRequiredEquipment?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProtectiveEquipmentSummary

        // A null list is not equal to an empty list, so an unset field and an explicitly empty one
        // make two instances unequal.
        if (personsIndeterminate != other.personsIndeterminate) return false
        if (personsWithRequiredEquipment != other.personsWithRequiredEquipment) return false
        if (personsWithoutRequiredEquipment != other.personsWithoutRequiredEquipment) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ProtectiveEquipmentSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var personsIndeterminate: List<Int>? = null
        public var personsWithRequiredEquipment: List<Int>? = null
        public var personsWithoutRequiredEquipment: List<Int>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProtectiveEquipmentSummary) : this() {
            // The source's list references are reused as they are.
            this.personsIndeterminate = x.personsIndeterminate
            this.personsWithRequiredEquipment = x.personsWithRequiredEquipment
            this.personsWithoutRequiredEquipment = x.personsWithoutRequiredEquipment
        }

        @PublishedApi
        internal fun build(): ProtectiveEquipmentSummary = ProtectiveEquipmentSummary(this)

        // Leaves all three lists as they were set, including null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
