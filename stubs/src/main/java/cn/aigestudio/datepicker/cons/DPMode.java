/* Stand-in for DatePicker's DPMode (outside library no registry serves): pick mode; SINGLE answers the first tapped day. */
package cn.aigestudio.datepicker.cons;

public enum DPMode {
	SINGLE
}
