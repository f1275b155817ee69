/*
 * Shows a feedback form and, when its send button is tapped, hands the typed message to a mail app
 * the user picks. The recipient and subject are fixed, and only the body comes from the text
 * field.
 */
package com.torvabex.pesona.negeri;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class SendEmail extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sendemail);
		
		findViewById(R.id.buttonSend).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				EditText message = findViewById(R.id.editTextMessage);
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				// The rfc822 type limits the chooser to apps that handle email.
				emailIntent.setType("message/rfc822");
				emailIntent.putExtra(Intent.EXTRA_EMAIL , new String[] {"feedback@example-studio.example"});
				emailIntent.putExtra(Intent.EXTRA_SUBJECT , "Pesona Negeri Feedback");
				emailIntent.putExtra(Intent.EXTRA_TEXT , message.getText().toString());
				startActivity(Intent.createChooser(emailIntent , "Send feedback with"));
			}
		});
	}
}
